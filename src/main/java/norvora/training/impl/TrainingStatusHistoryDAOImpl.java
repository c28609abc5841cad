/*
 * Fetches the status history of a training program member by running the adapter's search on the
 * member ID and turning the rows into entities through the inherited newSet. The static adapter is
 * also given to the superclass constructor, so inherited operations share it.
 */
package norvora.training.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TrainingStatusHistoryAdapter;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Concrete implementation of <code>TrainingStatusHistoryDAO</code>.
 */
@Singleton
public class TrainingStatusHistoryDAOImpl extends
StandardDAOImpl<TrainingStatusHistory, TrainingStatusHistoryDtls>
implements TrainingStatusHistoryDAO {

  /** Customisable methods adapter */
  protected final static TrainingStatusHistoryAdapter adapter
  = new TrainingStatusHistoryAdapter();

  protected TrainingStatusHistoryDAOImpl() {
    super(adapter, TrainingStatusHistory.class);
  }

  @Override
  public Set<TrainingStatusHistory> getTrainingStatusHistory(
    final Long trainingProgramMemberID) {

    // The set holds the member's past status rows as the adapter returns them; no sorting or
    // filtering is added here.
    final Set<TrainingStatusHistory> trainingStatusHistory = newSet(
      adapter.searchByTrainingProgramMember(trainingProgramMemberID));

    return trainingStatusHistory;

  }

}
