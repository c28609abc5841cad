package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceDeliveryEvaluationFactory;
import norvora.cpm.sl.struct.SearchByProviderServiceAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceDeliveryEvaluation table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceDeliveryEvaluationID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated ServiceDeliveryEvaluation entity, with the
 * values given as its key.
 */
public class ServiceDeliveryEvaluationAdapter extends EntityAdapter<ServiceDeliveryEvaluationDtls> {

  /**
   * The adapter of the ServiceDeliveryEvaluation table.
   */
  public ServiceDeliveryEvaluationAdapter() {

    // The ID field name is a plain string and must match serviceDeliveryEvaluationID in
    // ServiceDeliveryEvaluationDtls.
    super("ServiceDeliveryEvaluation",
      ServiceDeliveryEvaluationDtls.class, "serviceDeliveryEvaluationID");
  }

  /**
   * The rows of the entity's searchByProviderServiceAndStatus search.
   *
   * @param providerID the providerID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryEvaluationDtls[] searchByProviderServiceAndStatus(final long providerID,
    final String recordStatus, final long serviceOfferingID) {

    final SearchByProviderServiceAndStatusKey key = new SearchByProviderServiceAndStatusKey();
    // The two long values are separated by recordStatus in the parameter list. Swapping providerID
    // and serviceOfferingID still compiles and gives a wrong search.
    key.providerID = providerID;
    key.recordStatus = recordStatus;
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByProviderServiceAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is wrapped so the method declares none, and the
      // original goes with it.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceDeliveryEvaluation entity() {

    // Each search obtains the entity anew here, and a subclass can override this to supply another
    // entity.
    return ServiceDeliveryEvaluationFactory.newInstance();
  }
}
