package norvora.cpm.facade.struct;

/**
 * The List Details for a Taxonomy Term
 * 
 */
public final class ListTaxonomyTermDetails extends norvora.util.type.struct.Struct<ListTaxonomyTermDetails> {

  /**
   * Indicates that the list is empty or not
   */
  public boolean isEmptyInd = false;

  /**
   * Page NUmber of the pages being displayed
   */
  public int pageNo = 0;

  /**
   * Indicates Has next page or not
   */
  public boolean hasNext = false;

  /**
   * Indicates has Previous Page or not
   */
  public boolean hasPrevious = false;

  /**
   * Key for Jumping to next page
   */
  public String actionString = "";

  /**
   * Fixed serialization ID. All indicators default to false and the page number to zero, so an
   * unset result reads as a non-empty first page with no next or previous page.
   */
  private static final long serialVersionUID = 791114272L;
}
