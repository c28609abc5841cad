package norvora.cpm.facade.struct;

/**
 * Translations of one type for one in-edit taxonomy record. The list field is final, so it is
 * filled in place and never replaced.
 */
public final class InEditTaxonomyTranslationList
  extends norvora.util.type.struct.Struct<InEditTaxonomyTranslationList> {

  /** The translation type description. */
  public String typeDescription = "";

  /** The current datastoreEntityID of the record. */
  public long taxonomyInEditDataID = 0L;

  /** The translation type. */
  public String translationType = "";

  /** The inEditTaxonomyTranslationDetails list. */
  public final norvora.util.type.ValueList<InEditTaxonomyTranslationDetails> details =
    new norvora.util.type.ValueList<InEditTaxonomyTranslationDetails>( InEditTaxonomyTranslationDetails.class );

  private static final long serialVersionUID = -981389236L;
}
