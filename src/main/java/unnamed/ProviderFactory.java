/*
 * Builds a new object on each get() call, chosen by kind: kind 0 gives a FileHandler, kind 1 gives
 * whichever of two lazy providers a model support check picks, and any other kind gives a
 * NamedService. The three-provider constructor fixes kind at 2, so it always takes the
 * NamedService branch.
 */
package unnamed;

import java.io.File;

public final class ProviderFactory implements InstanceProvider {
  public final int kind;
  public final LazyProvider first;
  public final ProviderRef second;
  public final LazyProvider third;

  public ProviderFactory(LazyProvider firstRef, LazyProvider thirdRef, Object secondRef, int kind) {
    this.kind = kind;
    this.first = firstRef;
    this.third = thirdRef;
    // The cast throws ClassCastException at construction if secondRef is not a ProviderRef.
    this.second = (ProviderRef) secondRef;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      default:
        Object p0 = this.first.get();
        Object p1 = this.second.get();
        Object p2 = this.third.get();
        return new NamedService((ServiceContext) p0, (ServiceFactory) p1, (String) p2);
      case 0:
        // Arguments do not follow field order: the third provider supplies the settings and the
        // second the crash config.
        return new FileHandler((File) this.first.get(), (HandlerSettings) this.third.get(), (CrashConfig) this.second.get());
      case 1:
        LazyHandle firstLazy = LazyProvider.lazy(this.first);
        LazyHandle thirdLazy = LazyProvider.lazy(this.third);
        // get() is called on only one handle: the third provider's when the model is supported,
        // otherwise the first's.
        SelectedService selected =
            (SelectedService) (((ModelSupport) this.second.get()).isSupported() ? thirdLazy : firstLazy).get();
        CommonUtils.checkNotNull(selected);
        return selected;
    }
  }

  public ProviderFactory(LazyProvider cacheDispositionProvider, LazyProvider factoryProvider,
                  LazyProvider executorProvider) {
    this.kind = 2;
    this.first = cacheDispositionProvider;
    // Same cast as the other constructor, so factoryProvider must also be a ProviderRef.
    this.second = (ProviderRef) factoryProvider;
    this.third = executorProvider;
  }
}
