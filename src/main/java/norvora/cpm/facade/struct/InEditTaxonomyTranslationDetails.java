package norvora.cpm.facade.struct;

/**
 * One translation row for an in-edit taxonomy record, keyed by taxonomy in-edit data id, locale
 * and translation type.
 */
public final class InEditTaxonomyTranslationDetails
  extends norvora.util.type.struct.Struct<InEditTaxonomyTranslationDetails> {

  /** The translation type. */
  public String translationType = "";

  /** The locale. */
  public String locale = "";

  /** The translation text. */
  public String translationText = "";

  /** The current datastoreEntityID of the record. */
  public long taxonomyInEditDataID = 0L;

  /** The local code. */
  public String localCode = "";

  /** The original text of the translation type. */
  public String originalText = "";

  /** The relatedConceptElementID for translation purpose. */
  public long relatedConceptElementID = 0L;

  private static final long serialVersionUID = -871200714L;
}
