package norvora.cpm.sl.base;

/**
 * The processing logic for the ServiceGroupSearchRouter entity.
 */

public abstract class ServiceGroupSearchRouter
  implements norvora.cpm.sl.intf.ServiceGroupSearchRouter {

}
