package norvora.cpm.facade.struct;

/**
 * Use reference attached to an in-edit taxonomy record, with a localisation name and its
 * translation details.
 */
public final class InEditTermUseReferenceDetails
  extends norvora.util.type.struct.Struct<InEditTermUseReferenceDetails> {

  /** The use reference name. */
  public String useReferenceName = "";

  /** The taxonomyDataInEdit ID. */
  public long taxonomyInEditDataID = 0L;

  /** The referenceNameForLocalization. */
  public String referenceNameForLocalization = "";

  /** The translation type details */
  public TaxonomyTermTranslationTypeDetails translationTypeDetails =
    new TaxonomyTermTranslationTypeDetails();

  private static final long serialVersionUID = -1141458245L;
}
