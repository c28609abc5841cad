/*
 * Holds good cause detail records in a final list, so callers fill the list created here rather
 * than replacing it.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingGoodCauseDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingGoodCauseDetailsList> {
  public final norvora.util.type.ValueList<ServiceOfferingGoodCauseDetails> dtlsList
    = new norvora.util.type.ValueList<ServiceOfferingGoodCauseDetails>(
    ServiceOfferingGoodCauseDetails.class);

  private static final long serialVersionUID = -1251303304L;

}
