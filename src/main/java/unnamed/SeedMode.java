/*
 * Holds one of four demo-data seeds and nothing else.
 */
package unnamed;

// 原型里演示数据的起点：演示数据、免费已满、空账号、未登录新用户。
public enum SeedMode {
    DEMO,
    FREE_FULL,
    EMPTY,
    NEW_USER
}
