/*
 * Wraps the entity-level ServiceGroupKey in a Struct of the same simple name. Because this class
 * already owns that name, the field type must be written with its full package path.
 */
package norvora.cpm.sl.struct;

/**
 * Provides a wrapper for ServiceGroupKey
 */
public final class ServiceGroupKey extends norvora.util.type.struct.Struct<ServiceGroupKey> { 
  
  //___________________________________________________________________________
  /**
   * Service Group key
   */
  public norvora.cpm.sl.entity.struct.ServiceGroupKey serviceGroupKey;

  //___________________________________________________________________________
   private static final long serialVersionUID = -561191281L;
   /**
    * The nested key is created here, so serviceGroupKey is non-null as soon as this wrapper is
    * built.
    */
   public  ServiceGroupKey () {
    //AUTO INSTANTIATIONS
    serviceGroupKey = new norvora.cpm.sl.entity.struct.ServiceGroupKey ();
   
   }}
