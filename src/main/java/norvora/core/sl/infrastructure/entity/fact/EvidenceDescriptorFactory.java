package norvora.core.sl.infrastructure.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the EvidenceDescriptor entity. It hands out the implementation of {@link norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.infrastructure.entity.base.EvidenceDescriptor}.
 */
public final class EvidenceDescriptorFactory extends norvora.core.sl.infrastructure.entity.base.EvidenceDescriptor {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private EvidenceDescriptorFactory() {
  }

  /**
   * Returns the registered implementation of the EvidenceDescriptor entity,
     registering this default when
   * none is registered yet.
   *
   * @return the EvidenceDescriptor entity implementation
   */
  public static norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor newInstance() {

    // An implementation registered with ProcessFactory under the interface takes precedence over
    // this default, which is only built when none is found.
    norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor result = (norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor) ProcessFactory
      .getInstance(norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor.class);
    if (result == null) {
      // The value useInstance gives back is what is returned, not the new factory object itself.
      result = (norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor) ProcessFactory.useInstance(new EvidenceDescriptorFactory());
    }
    return result;
  }
}
