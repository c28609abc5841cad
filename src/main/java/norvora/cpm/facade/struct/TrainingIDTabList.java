package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Training ID tab list
 */
public final class TrainingIDTabList extends
  Struct<TrainingIDTabList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingIDTabList() {
    // The tab separated IDs start as an empty string, which means no IDs.
    this.trainingIDTabList = "";

  }

  // ___________________________________________________________________________
  /**
   * Training IDs in tab separated form
   */
  public String trainingIDTabList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1726826593L;

}
