/*
 * Holds a single service name string, empty by default.
 */
package norvora.cpm.facade.struct;

public final class ServiceNameDetails extends
  norvora.util.type.struct.Struct<ServiceNameDetails> {

  public String serviceName = "";


  private static final long serialVersionUID = -1726826593L;

}
