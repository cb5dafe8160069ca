/*
 * Two-way mapping between a source type P and its serialized form D.
 */
package app.codec;

public interface Converter<P, D> {
    P revert(D serialized);
    D convert(P source);

}
