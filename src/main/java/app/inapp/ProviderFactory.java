package app.inapp;

import app.core.ValueProvider;

/**
 * kind 0 builds an EventDispatcher and any other value builds a ServiceBinding. Each get()
 * returns a new instance.
 */
public final class ProviderFactory implements ValueProvider {
   public final int kind;
   public final com.useinsider.insider.g_2 container;

   public ProviderFactory(com.useinsider.insider.g_2 container, int kind) {
      this.kind = kind;
      this.container = container;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new EventDispatcher((InappPauseControl) this.container.b(InappPauseControl.class));
         default:
            com.useinsider.insider.g_2 source = this.container;
            return new ServiceBinding(source.e(), (RegisteredService) source.b(RegisteredService.class));
      }
   }
}
