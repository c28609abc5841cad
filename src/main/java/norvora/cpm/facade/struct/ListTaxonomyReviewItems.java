package norvora.cpm.facade.struct;

/**
 * Key for listing the review items of a taxonomy version.
 * 
 */
public final class ListTaxonomyReviewItems extends norvora.util.type.struct.Struct<ListTaxonomyReviewItems> {

  /**
   * taxonomyVersionDataID
   */
  public long taxonomyVersionDataID = 0L;
  /**
   * Fixed serialization ID; the same value appears on other single-ID key structs in this package,
   * which is allowed because each class is checked separately.
   */
  private static final long serialVersionUID = 999795048L;
}
