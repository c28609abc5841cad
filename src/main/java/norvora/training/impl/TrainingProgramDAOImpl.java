/*
 * Loads and searches training programs through one shared adapter and wraps the adapter's results
 * into entity sets with newSet. The training search returns programs in any record status, or only
 * NORMAL ones when the active variant is used.
 */
package norvora.training.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.TrainingProgramAdapter;
import norvora.cpm.sl.entity.struct.TrainingProgramDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

/**
 * Data access class for Training Program.
 */
@Singleton
public class TrainingProgramDAOImpl extends
  StandardDAOImpl<TrainingProgram, TrainingProgramDtls> implements
  TrainingProgramDAO {

  /**
   * Static, so every instance of this singleton uses the same adapter, which is also passed to the
   * base class.
   */
  protected final static TrainingProgramAdapter adapter = new TrainingProgramAdapter();

  protected TrainingProgramDAOImpl() {

    super((EntityAdapter) adapter, TrainingProgram.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<TrainingProgram> searchBy(Long concernRoleID, Boolean managedThroughAgency, RECORDSTATUSEntry status) {
    
    // The record status is passed to the adapter as its string form.
    Set<TrainingProgram> trainingPrograms = (newSet(adapter.searchByConcernRole(concernRoleID, managedThroughAgency, status.toString())));
  
    return trainingPrograms;
  }

  @Override
  public Set<TrainingProgram> getActiveTrainingProgramsByTraining(
    Training training) {
    // The programs found for the training are narrowed to those in the NORMAL record status.
    return LifecycleHelper.filter(newSet(adapter
      .searchByTraining((Long) training.getID())), RECORDSTATUSEntry.NORMAL);
  }

   @Override
   public Set<TrainingProgram> searchBy(Training training) {
   // Unlike the active variant, programs are returned whatever their record status.
   return newSet(adapter.searchByTraining((Long) training.getID()));
   }


}
