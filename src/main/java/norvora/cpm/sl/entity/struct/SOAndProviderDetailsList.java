/*
 * Wraps one final list of SOAndProviderDetails entries as a struct, building the list with the
 * element class so it knows what type it holds.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOAndProviderDetails
 * 
 */
public final class SOAndProviderDetailsList extends
  norvora.util.type.struct.Struct<SOAndProviderDetailsList> {

  /**
   * List of SOAndProviderDetails
   * 
   */
  public final norvora.util.type.ValueList<SOAndProviderDetails> dtls = new norvora.util.type.ValueList<SOAndProviderDetails>(
    SOAndProviderDetails.class);

  private static final long serialVersionUID = 2044350639L;
}
