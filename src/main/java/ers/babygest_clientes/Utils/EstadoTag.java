/*
 * Four diary tags; each tag's state is set and read on its own.
 */
package ers.babygest_clientes.Utils;

/**
 * The diary tags whose state DiarioParse sets and reads by tag.
 */
public enum EstadoTag {
    TAG_DESCANSO,
    TAG_COMER_MANYANA,
    TAG_COMER_MEDIODIA,
    TAG_COMER_TARDE
}
