package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.util.type.struct.Struct;

/**
 * Used for creating service offering details.
 */
public final class CreateServiceOfferingDetails
  extends
    Struct<CreateServiceOfferingDetails> {

  // ___________________________________________________________________________
  /**
   * Maximum units for S/O
   */
  public String maximumUnits = "";

  /**
   * Additional details for ServiceOffering
   */
  public ServiceOfferingDtls serviceOfferingDtls = new ServiceOfferingDtls();

  /**
   * ServiceRateDetails for this S/O
   */
  public ServiceRateDetails serviceRateDetails = new ServiceRateDetails();

  /**
   * Serialization version for this struct. The maximum units value is held as a string, and the
   * nested structs are never null.
   */
  private static final long serialVersionUID = -1644903266L;
}
