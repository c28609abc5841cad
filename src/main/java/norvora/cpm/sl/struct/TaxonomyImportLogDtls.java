package norvora.cpm.sl.struct;

/**
 * Import log row holding old and new code, name and definition side by side for one service.
 */
public final class TaxonomyImportLogDtls extends norvora.util.type.struct.Struct<TaxonomyImportLogDtls> { 
  
  //___________________________________________________________________________
  /**
   * taxonomy import log ID
   */
  public long taxonomyImportLogID;
  
  //___________________________________________________________________________
  /**
   * The importer ID of the taxonomy version data
   */
  public long taxonomyVersionDataID;
  
  //___________________________________________________________________________
  /**
   * code of old service
   */
  public String oldCode;
  
  //___________________________________________________________________________
  /**
   * code of new service
   */
  public String newCode;
  
  //___________________________________________________________________________
  /**
   * name of old service
   */
  public String oldName;
  
  //___________________________________________________________________________
  /**
   * name of new service
   */
  public String newName;
  
  //___________________________________________________________________________
  /**
   * Message of service
   */
  public String description;
  
  //___________________________________________________________________________
  /**
   * Import Type
   */
  public String importType;
  
  //___________________________________________________________________________
  /**
   * definition of old service
   */
  public String oldDefinition;
  
  //___________________________________________________________________________
  /**
   * definition of new service
   */
  public String newDefinition;
  
  //___________________________________________________________________________
  /**
   * created date of the service
   */
  public norvora.util.type.Date createdDate;
  
  //___________________________________________________________________________
  /**
   * modified date of the service
   */
  public norvora.util.type.Date modifiedDate;

  //___________________________________________________________________________
   private static final long serialVersionUID = 1194434918L;
   /**
    * All strings start empty, and the two dates start at zero.
    */
   public  TaxonomyImportLogDtls () {
    //AUTO INSTANTIATIONS
    taxonomyImportLogID = 0L;
    taxonomyVersionDataID = 0L;
    // The old and new values start empty, so an unset pair compares equal.
    oldCode = "";
    newCode = "";
    oldName = "";
    newName = "";
    description = "";
    importType = "";
    oldDefinition = "";
    newDefinition = "";
    // Created and modified dates use the zero-date constant, not null.
    createdDate = norvora.util.type.Date.kZeroDate;
    modifiedDate = norvora.util.type.Date.kZeroDate;
   
   }}
