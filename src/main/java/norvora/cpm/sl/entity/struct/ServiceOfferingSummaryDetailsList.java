/*
 * Holds a list of service offering summary records, each an ID plus a name, in a final field that
 * always stays the same list instance.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Holds a list of ServiceOfferingSummaryDetails struct.
 */
public final class ServiceOfferingSummaryDetailsList extends
  Struct<ServiceOfferingSummaryDetailsList> {

  public final ValueList<ServiceOfferingSummaryDetails> dtls =
    new ValueList(ServiceOfferingSummaryDetails.class);//default value
  private static final long serialVersionUID = 79764655L;
}
