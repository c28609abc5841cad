/*
 * Supplies the ServiceGroupSearchMapper: newInstance first asks ProcessFactory for an instance
 * registered under the interface, and only when that returns null builds a new factory object and
 * registers it through useInstance.
 */
package norvora.cpm.sl.mapper.fact;

import norvora.cpm.sl.mapper.impl.ServiceGroupSearchMapper;
import norvora.util.internal.ProcessFactory;

public final class ServiceGroupSearchMapperFactory extends
    ServiceGroupSearchMapper {

  /**
   * Private, so newInstance is the only place an instance is constructed.
   */
  private ServiceGroupSearchMapperFactory() {
  }

  public static norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper newInstance() {
    norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper result = (norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper) ProcessFactory
        .getInstance(norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper.class);

    if (result == null) {
      // Callers receive the value useInstance returns, cast to the interface, not the new object
      // directly.
      result = (norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper) ProcessFactory
          .useInstance(new ServiceGroupSearchMapperFactory());
    }

    return result;
  }
}
