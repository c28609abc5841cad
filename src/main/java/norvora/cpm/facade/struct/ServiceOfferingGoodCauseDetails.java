/*
 * Pairs a good cause link's identifier and version number, and its service offering identifier,
 * with the nested good cause entity details.
 */
package norvora.cpm.facade.struct;

import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;

public final class ServiceOfferingGoodCauseDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingGoodCauseDetails> {
  public long goodCauseLinkID = 0L;

  public int goodCauseLinkVersionNo = 0;

  public long serviceOfferingID = 0L;

  public GoodCauseDtls dtls = new GoodCauseDtls();

  private static final long serialVersionUID = -1920192090L;

}
