/*
 * Guice singleton that implements the service delivery evaluation DAO on StandardDAOImpl with one
 * static adapter. Its single query turns the provider and the offering into Long IDs, fixes the
 * status to NORMAL, and wraps the adapter's rows as entities.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.impl.ServiceDeliveryEvaluationAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

@Singleton
public class ServiceDeliveryEvaluationDAOImpl 
  extends StandardDAOImpl<ServiceDeliveryEvaluation, ServiceDeliveryEvaluationDtls> 
  implements ServiceDeliveryEvaluationDAO {
  
  /**
   * Passed to the superclass in the constructor and also called directly by the query.
   */
  protected static final ServiceDeliveryEvaluationAdapter adapter =
      new ServiceDeliveryEvaluationAdapter();
  
  /**
   * Constructor
   */
  protected ServiceDeliveryEvaluationDAOImpl() {
    super(adapter, ServiceDeliveryEvaluation.class);
  }
  
  /**
   * List the active service delivery evaluations for the provider and service
   */
  @Override
  public List<ServiceDeliveryEvaluation> searchActiveForProviderAndService(Provider provider,
      ServiceOffering serviceOffering){
    
    // The adapter takes the provider ID, the status code and then the offering ID, which differs
    // from the parameter order. Either argument being null throws NullPointerException at getID().
    return 
        this.newList(adapter.searchByProviderServiceAndStatus((Long)provider.getID(),
            RECORDSTATUSEntry.NORMAL.getCode(),
            (Long)serviceOffering.getID()));
    
  }

}
