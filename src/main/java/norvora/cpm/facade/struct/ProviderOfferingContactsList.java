package norvora.cpm.facade.struct;

/**
 * Details of contract contact for a provider.
 */
public final class ProviderOfferingContactsList
  extends norvora.util.type.struct.Struct<ProviderOfferingContactsList> {

  /**
   * List of provider contract contacts.
   */
  public ContractContactDetailsList contractContactDetailsList =
    new ContractContactDetailsList();

  /**
   * List of service offerings provided by a provider.
   */
  public ProviderOfferingDetailsList providerOfferingDetailsList =
    new ProviderOfferingDetailsList();

  /**
   * Java serialization checks this value, so changing it breaks older serialized data.
   */
  private static final long serialVersionUID = 1096197463L;
}
