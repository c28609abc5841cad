/*
 * Wraps the entity-level ServiceOfferingKey in a Struct of the same simple name. Because this
 * class already owns that name, the field type must be written with its full package path.
 */
package norvora.cpm.sl.struct;

/**
 * Provides a wrapper for ServiceOfferingKey
 */
public final class ServiceOfferingKey extends norvora.util.type.struct.Struct<ServiceOfferingKey> { 
  
  //___________________________________________________________________________
  /**
   * Service Offering key
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingKey key;

  //___________________________________________________________________________
   private static final long serialVersionUID = -353515195L;
   /**
    * The nested key is created here, so the key field is non-null once the wrapper is built.
    */
   public  ServiceOfferingKey () {
    //AUTO INSTANTIATIONS
    key = new norvora.cpm.sl.entity.struct.ServiceOfferingKey ();
   
   }}
