/*
 * Carries a display flag and a nested entity-level list of service offering details, with the flag
 * false and the list freshly created.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList;

public final class ServiceOfferingDetailsList extends
  norvora.util.type.struct.Struct<ServiceOfferingDetailsList> {
  public boolean displaySearchResultsInd = false;

  public ServiceOfferingDtlsList serviceOfferingDtlsList
    = new ServiceOfferingDtlsList();

  private static final long serialVersionUID = 638412769L;

}
