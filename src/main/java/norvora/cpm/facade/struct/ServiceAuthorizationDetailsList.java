package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtlsList;

/**
 *<p>
 * This is the layout structure containing field for Service Authorization
 * details.
 *  </p>.
 */
public final class ServiceAuthorizationDetailsList extends
    norvora.util.type.struct.Struct<ServiceAuthorizationDetailsList> {

  /** List containing ServiceAuthorizationDetails, either empty or with zero or
   * more ServiceAuthorizationDetails elements.
   */
  public final norvora.util.type.ValueList<ServiceAuthorizationDetails> serviceAuthorizationDetails =
    new norvora.util.type.ValueList<ServiceAuthorizationDetails>(ServiceAuthorizationDetails.class);

  /** List of service authorization. */
  public ServiceAuthorizationDtlsList serviceAuthorizationDtlsList = new ServiceAuthorizationDtlsList();

  /**
   * Two separate lists are carried: the final details list is filled in place, while the entity
   * list is a non-final field that can be replaced.
   */
  private static final long serialVersionUID = 1241449061L;

}
