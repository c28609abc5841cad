/*
 * Links a service offering identifier to an outcome link's identifier and version number, with the
 * outcome entity details in a nested struct.
 */
package norvora.cpm.facade.struct;

import norvora.serviceplans.sl.entity.struct.OutcomeDtls;

public final class ServiceOfferingOutcomeDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingOutcomeDetails> {
  public long serviceOfferingID = 0L;

  public long outcomeLinkID = 0L;

  public int outcomeLinkVersionNo = 0;

  public OutcomeDtls dtls = new OutcomeDtls();

  private static final long serialVersionUID = 2053605991L;

}
