package hope.kola.contract.api;

/**
 * Marks a part of a request that carries headers of its own, such as a multipart file.
 */
public interface HeaderTrait {
}
