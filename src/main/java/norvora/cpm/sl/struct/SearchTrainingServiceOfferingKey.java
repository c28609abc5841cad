package norvora.cpm.sl.struct;

public final class SearchTrainingServiceOfferingKey extends norvora.util.type.struct.Struct<SearchTrainingServiceOfferingKey> { 
  
  //___________________________________________________________________________
  /**
   * Training Type
   */
  public String trainingType;
  
  //___________________________________________________________________________
  /**
   * Training Name
   */
  public String trainingName;
  
  //___________________________________________________________________________
  /**
   * Unit Of Measurement
   */
  public String unitOfMeasure;
  
  //___________________________________________________________________________
  /**
   * When set to true, makes use of Training Type
   */
  public boolean searchByTrainingType;
  
  //___________________________________________________________________________
  /**
   * When set to true, makes use of Training Name
   */
  public boolean searchByTrainingName;
  
  //___________________________________________________________________________
  /**
   * When set to true, makes use of Unit of Measure
   */
  public boolean searchByUnitOfMeasure;
  
  //___________________________________________________________________________
  /**
   * Record Status of Training Service Offering
   */
  public String recordStatus;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1893408390L;
   /**
    * Search key where each text criterion has a matching boolean switch.
    */
   public  SearchTrainingServiceOfferingKey () {
    //AUTO INSTANTIATIONS
    trainingType = "";
    trainingName = "";
    unitOfMeasure = "";
    // All three switches start false, so a new key does not enable any criterion until a caller
    // sets its switch.
    searchByTrainingType = false;
    searchByTrainingName = false;
    searchByUnitOfMeasure = false;
    // Record status starts empty and has no switch of its own.
    recordStatus = "";
   
   }}
