package hope.kola.contract.faker;

import net.datafaker.Faker;

/**
 * Fake test data for DSL blocks, reached through ObjectFactory.Mocker, e.g. Mocker.name().firstName().
 */
public class FakerObjectFactory extends Faker {

    public static final FakerObjectFactory FAKER_OBJECT_FACTORY = new FakerObjectFactory();
}
