package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterProcessing;
import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Class containing the batch process for the generation of rosters
 */

public class GenerateRostersWithDate extends norvora.cpm.sl.base.GenerateRostersWithDate {

  @Inject
  protected RosterProcessing rosterProcessing;

  public GenerateRostersWithDate(){
    // Member injection must run in the constructor so rosterProcessing is set before the batch
    // method is called; the processing date is then passed straight through.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Generate a Roster:
   * This batch process generates rosters automatically for the given
   * processing date.
   */
  @Override
  public void generateRostersWithDate(final BatchProcessingDate batchProcessingDate) throws AppException, InformationalException {

    // Generate the Rosters
    rosterProcessing.generateRosterAutomatically(batchProcessingDate.processingDate);

  } // generateRostersWithDate()

}
