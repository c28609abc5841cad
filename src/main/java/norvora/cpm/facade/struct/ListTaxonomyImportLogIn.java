package norvora.cpm.facade.struct;

/**
 * List arguments used when a client wants to list the taxonomy import log
 * data.
 */
public final class ListTaxonomyImportLogIn extends norvora.util.type.struct.Struct<ListTaxonomyImportLogIn> {

  /**
   * The ID of the taxonomy version for which which the logs are being retrieved
   * for.
   */
  public long taxonomyVersionDataID = 0L;

  /**
   * The ID of the page for which the logs are being retrieved for.
   */
  public int pageNo = 0;

  /**
   * Fixed serialization ID. Both fields default to zero, so a caller that never sets the page
   * number passes page zero and a version ID of zero.
   */
  private static final long serialVersionUID = 1127956821L;
}
