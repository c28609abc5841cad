package norvora.training.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.TrainingCreditAdapter;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This DAO class is responsible for managing TrainingCredit objects
 * persisted in the database with the entity manager.
 */
@Singleton
public class TrainingCreditDAOImpl extends
  StandardDAOImpl<TrainingCredit, TrainingCreditDtls> implements
  TrainingCreditDAO {

  /**
   * Shared stateless adapter used both by the superclass and for the custom search.
   */
  protected static final TrainingCreditAdapter adapter = new TrainingCreditAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected TrainingCreditDAOImpl() {
    super(adapter, TrainingCredit.class);
  }

  /**
   * Search training credits by training as a parent, keeping only records
   * with a normal record status
   *
   * @param training The parent training
   * @return The training credit entity records
   */
  @Override
  public List<TrainingCredit> searchBy(final Training training) {

    // Logically deleted credits are dropped here, so callers only ever see records with normal
    // status. An empty list is returned when none remain. The training id is cast to Long, so
    // training must be non-null and persisted with an id.
    final List<TrainingCredit> filteredList = new ArrayList<TrainingCredit>();
    LifecycleHelper.filter(
      newList(adapter.searchByTraining((Long) training.getID())),
      RECORDSTATUSEntry.NORMAL, filteredList);
    return filteredList;
  }

}
