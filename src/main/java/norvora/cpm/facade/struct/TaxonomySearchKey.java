/*
 * Carries taxonomy search inputs: key name, code, provider offering and term identifiers, an
 * action string, and two string fields of term identifiers.
 */
package norvora.cpm.facade.struct;

public final class TaxonomySearchKey extends
  norvora.util.type.struct.Struct<TaxonomySearchKey> {
  public String keyName = "";

  public String code = "";

  public long providerOfferingID = 0L;

  public String actionString = "";

  public long taxonomyTermID = 0L;

  public String indexedTermIds = "";

  public String termIDS = "";

  private static final long serialVersionUID = -928730876L;

}
