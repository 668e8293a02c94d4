// Stands in for the press detector's onPress type under its short name: a suspend function of the press scope and the down's offset (Function3 with the continuation).
package unnamed;

public interface PressHandlerLambda extends Invokable3 {
}
