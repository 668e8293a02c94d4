package unnamed;

public interface ComposableFunction extends k61 {
}
