/*
 * Describes one provider offering with free places: address text and primary address ID, provider
 * concern role ID, name and reference number, offering ID and name, and an int count of available
 * places. Numbers start at 0 and Strings start empty.
 */
package norvora.cpm.sl.struct;

public final class ProvidersAvailablePlacesDetails extends norvora.util.type.struct.Struct<ProvidersAvailablePlacesDetails> {
  public String addressData;
  public int availablePlaces;
  public long primaryAddressID;
  public long providerConcernRoleID;
  public String providerName;
  public long providerOfferingID;
  public String providerOfferingName;
  public String providerReferenceNo;

  public ProvidersAvailablePlacesDetails() {
    super();
    addressData="";
    availablePlaces = 0;
    primaryAddressID = 0L;
    providerConcernRoleID = 0L;
    providerName="";
    providerOfferingID = 0L;
    providerOfferingName="";
    providerReferenceNo="";
  }

  private static final long serialVersionUID = 262367763L;

}
