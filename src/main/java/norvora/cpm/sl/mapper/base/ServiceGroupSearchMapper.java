/*
 * Abstract base that implements the intf ServiceGroupSearchMapper but defines none of its methods.
 */
package norvora.cpm.sl.mapper.base;

public abstract class ServiceGroupSearchMapper implements
    norvora.cpm.sl.mapper.intf.ServiceGroupSearchMapper {
}
