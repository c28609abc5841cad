/*
 * Outcome of a service search: matching offerings and taxonomy terms in final lists, and an
 * informational message list.
 */
package norvora.servicedelivery.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermDetail;
import norvora.util.type.ValueList;

public final class ServiceSearchResult
  extends norvora.util.type.struct.Struct<ServiceSearchResult> {

  /**
   * These two flags record separately whether the name search and the keyword search produced
   * results, so a caller can tell which kind of search the lists reflect.
   */
  public boolean searchByNameResultsInd =
    false;

  public boolean searchByKeywordResultsInd =
    false;

  public InformationalMsgDtlsList informationalMsgDtlsOpt =
    new InformationalMsgDtlsList();

  public final ValueList
    <ServiceOfferingSummaryDetails> services = new ValueList<ServiceOfferingSummaryDetails>(
    ServiceOfferingSummaryDetails.class);

  public final ValueList<TaxonomyTermDetail> terms =
    new ValueList<TaxonomyTermDetail>(TaxonomyTermDetail.class);

  private static final long serialVersionUID = -928603933L;

}
