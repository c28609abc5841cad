package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the GenerateCPMPayslips process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.GenerateCPMPayslips}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.GenerateCPMPayslips}.
 */
public final class GenerateCPMPayslipsFactory extends norvora.cpm.sl.impl.GenerateCPMPayslips {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private GenerateCPMPayslipsFactory() {
  }

  /**
   * Returns the registered implementation of the GenerateCPMPayslips process, registering this
   * default when none is registered yet.
   *
   * @return the GenerateCPMPayslips process implementation
   */
  public static norvora.cpm.sl.intf.GenerateCPMPayslips newInstance() {

    // Whatever is registered for the interface wins over this default. A registered object not
    // implementing the interface makes the cast throw ClassCastException.
    norvora.cpm.sl.intf.GenerateCPMPayslips result =
      (norvora.cpm.sl.intf.GenerateCPMPayslips) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.GenerateCPMPayslips.class);

    // Only when nothing is registered is the default created.
    if (result == null) {
      // The value useInstance returns is used, not the new object, so callers see what
      // ProcessFactory holds.
      result = (norvora.cpm.sl.intf.GenerateCPMPayslips) ProcessFactory.useInstance(
        new GenerateCPMPayslipsFactory());
    }
    return result;
  }
}
