package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterProcessing;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Class containing the batch process for the generation of rosters
 */

public class GenerateRosters extends norvora.cpm.sl.base.GenerateRosters {

  @Inject
  protected RosterProcessing rosterProcessing;

  public GenerateRosters(){
    // Member injection must run in the constructor so rosterProcessing is set before the batch
    // method is called.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Generate a Roster:
   * This batch process generates rosters automatically.
   */
  @Override
  public void generateRosters() throws AppException, InformationalException {

    // Generate the Rosters
    rosterProcessing.generateRosterAutomatically();

  } // generateRosters()

}
