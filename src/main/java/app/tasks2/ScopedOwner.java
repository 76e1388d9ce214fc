/*
 * Wraps one OptionSet as a ConfigOwner. The nested builder collects options in a MutableOptions,
 * which fromOwner can fill from an existing set, and build passes that state to
 * FrozenOptions.copyOf to make the owner.
 */
package app.tasks2;

import app.camera.ConfigBuilder;

import app.bridge2.ConfigOwner;
import app.bridge2.EditableOptionSet;
import app.bridge2.FrozenOptions;
import app.bridge2.MutableOptions;
import app.bridge2.OptionSet;

public class ScopedOwner implements ConfigOwner {

    public final OptionSet owner;

    public ScopedOwner(OptionSet owner) {
        this.owner = owner;
    }

    @Override
    public final OptionSet getOwner() {
        return this.owner;
    }

    public static final class Builder implements ConfigBuilder<ScopedOwner> {

        /**
         * build reads this state afresh on every call, so calling it again after more inserts
         * yields an owner built from the larger set.
         */
        public final MutableOptions state = MutableOptions.create();

        /**
         * Every option of owner1 is copied into the new builder.
         */
        public static Builder fromOwner(OptionSet owner1) {
            Builder builder = new Builder();
            owner1.visitOptions(builder.state::insertOption);
            return builder;
        }

        public final ScopedOwner build() {
            return new ScopedOwner(FrozenOptions.copyOf(this.state));
        }

        // This builder offers no editable option set; the call always fails.
        @Override
        public final EditableOptionSet createAdapter() {
            throw null;
        }

    }

}
