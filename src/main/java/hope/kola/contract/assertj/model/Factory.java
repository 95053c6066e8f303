package hope.kola.contract.assertj.model;

/**
 * Creates a value in generated code: a variable's initWith body becomes the lambda of
 * ((Factory<Foo>)()->{ body }).create().
 */
@FunctionalInterface
public interface Factory<T> {

    T create();
}
