/*
 * Pairs a license ID with a service offering ID in one Struct that has public mutable fields and
 * no logic.
 */
package norvora.cpm.sl.struct;

public final class SearchDuplicateServiceOfferingForLicenseKey extends norvora.util.type.struct.Struct<SearchDuplicateServiceOfferingForLicenseKey> { 
  
  //___________________________________________________________________________
  /**
   * ID of the License
   */
  public long licenseID;
  
  //___________________________________________________________________________
  /**
   * ID of the Service Offering
   */
  public long serviceOfferingID;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1666718318L;
   /**
    * Both IDs start at 0L, so a key built but not yet filled holds zero in each field.
    */
   public  SearchDuplicateServiceOfferingForLicenseKey () {
    //AUTO INSTANTIATIONS
    licenseID = 0L;
    serviceOfferingID = 0L;
   
   }}
