/*
 * Wraps a ValueList of ServiceGroupDtls so that several service groups travel as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceGroup Entity List Data Structure.
 * 
 */
public final class ServiceGroupDtlsList extends Struct<ServiceGroupDtlsList> {

  /**
   * The final dtls list is filled in place and never reassigned.
   */
  public ServiceGroupDtlsList() {
  }

  /**
   * ServiceGroupList
   */
  public final ValueList<ServiceGroupDtls> dtls = new ValueList<ServiceGroupDtls>(
    ServiceGroupDtls.class);

  private static final long serialVersionUID = 1778257824L;

}
