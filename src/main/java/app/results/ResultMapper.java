/*
 * Unwraps a Holder's value and returns Converter.convert of it.
 */
package app.results;

import holders.Holder;

import mapping.Mapper;

import conversion.Converter;

public final class ResultMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return Converter.convert(((Holder) obj).value);
    }
}
