package norvora.cpm.facade.struct;

/**
 * Details relating to service delivery being modified.
 */
public final class ServiceDeliveryModifyDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryModifyDetails> {

  /** This indicator indicates whether or not the service recipients can be
   * modified.
   */
  public boolean serviceRecipientsModifiable = false;

  /** Populated with the hours value selected */
  public int hoursDuration = 0;

  /** Populated with the mins value selected */
  public int minsDuration = 0;

  /** Refer to the {@link ServiceDeliveryCreateDetails} struct for field
   * descriptions.
   */
  public ServiceDeliveryCreateDetails details = new ServiceDeliveryCreateDetails();

  /**
   * Duration is held as two ints, hoursDuration and minsDuration, both zero by default; the nested
   * create details hold the remaining fields.
   */
  private static final long serialVersionUID = 1261177272L;

}
