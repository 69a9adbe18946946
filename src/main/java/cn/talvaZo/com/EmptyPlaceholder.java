package cn.talvaZo.com;

/**
 * 占位对象
 *
 */
class EmptyPlaceholder {
}
