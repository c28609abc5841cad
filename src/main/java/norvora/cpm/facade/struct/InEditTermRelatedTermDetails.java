package norvora.cpm.facade.struct;

/**
 * Related term attached to an in-edit taxonomy record, with the published term id, its name, its
 * code and its translation details.
 */
public final class InEditTermRelatedTermDetails
  extends norvora.util.type.struct.Struct<InEditTermRelatedTermDetails> {

  /** The In edit related term ID. */
  public long inEditRelatedTermID = 0L;

  /** The taxonomyDataInEdit ID. */
  public long taxonomyInEditDataID = 0L;

  /** The related published taxonomy term ID. */
  public long publisehdRelatedTermID = 0L;

  /** The name of the taxonomy Term. */
  public String relatedTermName = "";

  /** The name and Unique code. */
  public String nameAndCode = "";

  /** The relatedTermCode. */
  public String relatedTermCode = "";

  /** The translation type details */
  public TaxonomyTermTranslationTypeDetails translationTypeDetails =
    new TaxonomyTermTranslationTypeDetails();

  private static final long serialVersionUID = 350158362L;
}
