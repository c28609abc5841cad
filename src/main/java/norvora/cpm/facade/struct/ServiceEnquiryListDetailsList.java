/*
 * Bundles a ValueList of ServiceEnquiryListDetails entries with a context string and a
 * providerSelectableInd flag; the strings start empty and the flag false.
 */
package norvora.cpm.facade.struct;

public final class ServiceEnquiryListDetailsList extends
  norvora.util.type.struct.Struct<ServiceEnquiryListDetailsList> {

  public String context = "";


  public boolean providerSelectableInd = false;


  public final norvora.util.type.ValueList<ServiceEnquiryListDetails> listDetails = new norvora.util.type.ValueList<ServiceEnquiryListDetails>(
    ServiceEnquiryListDetails.class);


  private static final long serialVersionUID = -64039287L;

}
