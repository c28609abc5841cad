/*
 * Describes the indexing of a provider offering against taxonomy terms. It holds term name, code,
 * status, identifiers, two long service fields, several strings of term data, and a confirmation
 * flag with its message.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyTermIndexingDetail extends
  norvora.util.type.struct.Struct<TaxonomyTermIndexingDetail> {
  public String termName = "";

  public String code = "";

  public long taxonomyServices = 0L;

  public String status = "";

  public long taxonomyTermID = 0L;

  public long providerOfferingID = 0L;

  public long indexedServices = 0L;

  public String indexedTerms = "";

  public String actionString = "";

  public String oldIndexedIDs = "";

  public String confirmationString = "";

  public long providerID = 0L;

  /**
   * Starts false, alongside an empty confirmationString, until a caller sets them.
   */
  public boolean confirmationInd = false;

  public String selectedTerms = "";

  private static final long serialVersionUID = 407832529L;

}
