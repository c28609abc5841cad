/*
 * Data access for criterion evaluations, built on StandardDAOImpl with one static adapter. Each
 * query turns its entity arguments into Long IDs, passes them to the adapter with a record status
 * code, and wraps the rows as entities through the inherited newList or getEntity. The two
 * active-only queries fix the status to NORMAL. The third search takes the status from its caller.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.impl.SDCriterionEvaluationAdapter;
import norvora.cpm.sl.struct.SDCriterionEvaluationDtls;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Singleton
public class SDCriterionEvaluationDAOImpl 
  extends StandardDAOImpl<SDCriterionEvaluation, SDCriterionEvaluationDtls> 
  implements SDCriterionEvaluationDAO {
  
  /**
   * Static and final, so one adapter is both handed to the superclass in the constructor and
   * called directly by every query below.
   */
  protected static final SDCriterionEvaluationAdapter adapter =
      new SDCriterionEvaluationAdapter();
  
  /**
   * Constructor
   */
  protected SDCriterionEvaluationDAOImpl() {
    super(adapter, SDCriterionEvaluation.class);
  }
  
  /**
   * Search for all criterion evaluations for a ServiceDeliveryEvaluation
   */
  @Override
  public List<SDCriterionEvaluation> searchActiveByServiceDeliveryEvaluation(ServiceDeliveryEvaluation serviceDeliveryEvaluation){
    
    // Only NORMAL rows for this evaluation are fetched. A null evaluation throws
    // NullPointerException at getID().
    List<SDCriterionEvaluation> sdCriterionEvaluationEntities = 
        newList(adapter.searchByServiceDeliveryEvaluationAndStatus((Long)serviceDeliveryEvaluation.getID(),
        RECORDSTATUSEntry.NORMAL.getCode()));
    
    // Sorts the list in place, so callers get it in ascending criterion order rather than in the
    // adapter's row order.
    Collections.sort(sdCriterionEvaluationEntities, new Comparator<SDCriterionEvaluation>() {
      @Override
      public int compare(SDCriterionEvaluation lhs, SDCriterionEvaluation rhs){
        // Goes from each row to its offering criterion, then to its service evaluation criterion,
        // and compares their criterion values with compareTo. getSOEvaluationCriterion reads
        // through a DAO on every call, so each comparison causes lookups.
        return lhs.getSOEvaluationCriterion().
            getServiceEvaluationCriterion().getCriterion().
                compareTo(rhs.getSOEvaluationCriterion().
                    getServiceEvaluationCriterion().getCriterion());
      }
    });
    
    return sdCriterionEvaluationEntities;
    
    }
  
  /**
   * Read a SDCriterionEvaluation based on a ServiceDeliveryEvaluation and a ServiceOfferingEvaluationCriterion
   */
  @Override
  public SDCriterionEvaluation readActiveByServiceEvaluationSOEvaluationCriterion(ServiceDeliveryEvaluation serviceDeliveryEvaluation,
      SOEvaluationCriterion soEvaluationCriterion){
    
    // crossEntityValidation calls this method and treats a DuplicateRecordException from it as a
    // second active evaluation for the same criterion.
    return this.getEntity(adapter.readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
        (Long)serviceDeliveryEvaluation.getID(),
        (Long)soEvaluationCriterion.getID(),
        RECORDSTATUSEntry.NORMAL.getCode()
        ));
  
    }

  @Override
  public List<SDCriterionEvaluation> searchBySOEvaluationCriterionAndRecordStatus(
    SOEvaluationCriterion soEvaluationCriterionKey,
    RECORDSTATUSEntry recordStatusesKey) throws AppException,
    InformationalException {
    
    // Unlike the two queries above, the status comes from the caller, so non-NORMAL rows can be
    // listed. The result is left in adapter order.
    return 
        this.newList(adapter.searchByActiveServiceOfferingEvaluationCriterion(
            (Long)soEvaluationCriterionKey.getID(),
            recordStatusesKey.getCode()));
  }
  
}
