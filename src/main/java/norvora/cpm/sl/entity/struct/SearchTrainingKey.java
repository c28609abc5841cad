package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key structure for search training details by name.
 *
 *
 */
public final class SearchTrainingKey extends Struct<SearchTrainingKey> {

  /**
   * The name of the training
   */
  public String trainingName;
  /**
   * The type of the training.
   */
  public String trainingType;
  /**
   * Search flag for name
   */
  public boolean searchByName;
  /**
   * Search flag for training type
   */
  public boolean searchByType;
  /**
   * The record status of training object e.g. Normal, Edit Able, History.
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public SearchTrainingKey() {
    // searchByName pairs with trainingName and searchByType with trainingType; both start false,
    // and recordStatus has no flag.
    super();
    trainingName = "";
    trainingType = "";
    searchByName = false;
    searchByType = false;
    recordStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 867410626L;
}
