/*
 * Holds one training service offering search result row. It carries the link record's own ID, the
 * training ID, the service offering ID, the training name and the training start and end dates.
 * The constructor gives each field a starting value.
 */
package norvora.cpm.sl.struct;

public final class TrainingServiceOfferingSearchDetails extends norvora.util.type.struct.Struct<TrainingServiceOfferingSearchDetails> { 
  
  //___________________________________________________________________________
  /**
   * Training Service Offering ID
   */
  public long trainingServiceOfferingID;
  
  //___________________________________________________________________________
  /**
   * Training ID
   */
  public long trainingID;
  
  //___________________________________________________________________________
  /**
   * Service Offering ID
   */
  public long serviceOfferingID;
  
  //___________________________________________________________________________
  /**
   * Training Name
   */
  public String trainingName;
  
  //___________________________________________________________________________
  /**
   * Start Date of Training
   */
  public norvora.util.type.Date trainingStartDate;
  
  //___________________________________________________________________________
  /**
   * End Date of Training
   */
  public norvora.util.type.Date trainingEndDate;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1892943335L;
   /**
    * Sets each field in declaration order. A field added without a line here keeps Java's default,
    * which is null for String and Date.
    */
   public  TrainingServiceOfferingSearchDetails () {
    //AUTO INSTANTIATIONS
    trainingServiceOfferingID = 0L;
    // The training ID and the service offering ID on the next line both start at 0L, like the
    // row's own ID above.
    trainingID = 0L;
    serviceOfferingID = 0L;
    // The training name starts as an empty string, not null.
    trainingName = "";
    // The start and end dates both start from the static kZeroDate constant, so a fresh row has
    // equal dates until a caller sets them.
    trainingStartDate = norvora.util.type.Date.kZeroDate;
    trainingEndDate = norvora.util.type.Date.kZeroDate;
   
   }}
